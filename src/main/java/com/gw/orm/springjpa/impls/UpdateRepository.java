/*
 * Updates an entity by primary key only when a row with that key already exists, returning 1 on
 * update and 0 when the key is unknown. updateByPK saves the given entity whole, while
 * updateByPKSelective first fills its null fields from the stored row so those columns keep their
 * values.
 */
package com.gw.orm.springjpa.impls;

import com.gw.base.gpa.dao.GwUpdateDao;
import com.gw.base.gpa.entity.GwEntityAlterable;
import com.gw.base.util.GwObjectUtil;
import com.gw.base.util.GwReflectionUtil;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.transaction.annotation.Transactional;

public interface UpdateRepository<T extends GwEntityAlterable<PK>, PK extends Serializable> extends JpaRepository<T, PK>, GwUpdateDao<T, PK> {
    @PersistenceContext
    EntityManager em = null;

    /**
     * 更新一个实体
     *
     * @param src
     */
    @Override
    default int updateByPK(T src) {
        T orig = this.findById(src.id()).orElse(null);
        if (GwObjectUtil.isNull(orig)) {
            return 0;
        }
        // Null fields in src are saved as null and overwrite the stored values.
        this.save(src);
        return 1;
    }

    @Override
    default int updateByPKSelective(T src) {
        T orig = this.findById(src.id()).orElse(null);
        if (GwObjectUtil.isNull(orig)) {
            return 0;
        }
        // Fields declared on the runtime class and on its superclasses are merged.
        Field[] fields = Stream.<Class<?>>iterate(src.getClass(), c -> c != Object.class, Class::getSuperclass)
                .flatMap(c -> Arrays.stream(c.getDeclaredFields())).toArray(Field[]::new); //获得此类及父类的属性
        for (Field field : fields) {
            GwReflectionUtil.makeAccessible(field);
            try {
                // Example: stored name "a", age 5 and src name null, age 7 save name "a", age 7,
                // so this method cannot clear a field to null.
                if (field.get(orig) != null && field.get(src) == null) { //原对象有值而新对象为空时，沿用原对象的值
                    field.set(src, field.get(orig));
                }
            } catch (Exception e) {
                throw new RuntimeException("po对象无法反射赋值，请检查对象配置", e);
            }
        }
        this.save(src);
        return 1;
    }


    @Override
    @Transactional
    default int updateWithbatch(Iterable<T> records) {
        // saveAll inserts or merges each record, so the count covers every record passed, whether
        // or not it existed before.
        List<T> ts = this.saveAll(records);
        return ts.size();
    }
}
