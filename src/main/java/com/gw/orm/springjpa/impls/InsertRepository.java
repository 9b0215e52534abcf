/*
 * Inserts an entity only when its primary key is set and no row with that key exists yet; the
 * iterable form inserts records one by one and counts those that succeed.
 */
package com.gw.orm.springjpa.impls;

import com.gw.base.gpa.dao.GwCreateDao;
import com.gw.base.gpa.entity.GwEntitySaveable;
import com.gw.base.util.GwObjectUtil;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface InsertRepository<T extends GwEntitySaveable<PK>, PK extends Serializable> extends JpaRepository<T, PK>, GwCreateDao<T, PK> {

    @Override
    default int access(T t) {
        PK id = t.id();
        // The key must be assigned before the call, and both a null key and an existing row end in
        // RuntimeException rather than letting save overwrite a row.
        if (GwObjectUtil.isNull(id)) {
            throw new RuntimeException("主键id不能为空");
        }
        Optional<T> byId = this.findById(id);
        if (!byId.isPresent()) {
            this.save(t);
            return 1;
        } else {
            throw new RuntimeException("主键冲突");
        }
    }

    @Override
    default int access(Iterable<T> records) {
        Iterator<T> iterator = records.iterator();
        int successCount = 0;
        while (iterator.hasNext()) {
            T next = iterator.next();
            // Any failure, including a null key or a key conflict, skips only that record, so
            // three records with one duplicate key return 2.
            try {
                this.access(next);
                successCount++;
            }catch (Exception e){
                // 插入失败的记录跳过，不计入成功数
            }
        }
        return successCount;
    }

    @Override
    default int accessSelective(T t) {
        return access(t);
    }

    @Override
    default int accessSelective(Iterable<T> records) {
        return access(records);
    }
}
