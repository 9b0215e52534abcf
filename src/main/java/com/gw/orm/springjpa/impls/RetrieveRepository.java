/*
 * Implements the read operations as thin wrappers over Spring Data JPA finders and returns null
 * wherever the finder returns an empty Optional.
 */
package com.gw.orm.springjpa.impls;

import com.gw.base.gpa.dao.GwPagerDao;
import com.gw.base.gpa.dao.GwRetrieveDao;
import com.gw.base.gpa.entity.GwEntityQueryable;

import java.io.Serializable;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.springframework.data.domain.Example;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface RetrieveRepository<T extends GwEntityQueryable<PK>, PK extends Serializable> extends
		JpaRepository<T, PK>, JpaSpecificationExecutor<T>, GwRetrieveDao<T, PK>, GwPagerDao<T, PK> {

	@Override
	default boolean searchExists(PK pk) {
		return this.existsById(pk);
	}

	@Override
	default T searchByPK(PK pk) {
		return this.findById(pk).orElse(null);
	}

	@Override
	default List<T> searchByPK(Set<PK> pks) {
		// Keys with no row are left out, so the list can be shorter than the set.
		return this.findAllById(pks);
	}

	@Override
	default T searchOne(T t) {
		Example<T> example = Example.of(t);
		// findOne by example throws IncorrectResultSizeDataAccessException when more than one row
		// matches, while searchFirst below accepts several matches.
		Optional<T> value = this.findOne(example);
		return value.orElse(null);
	}

	@Override
	default T searchFirst(T t) {
		Example<T> example = Example.of(t);
		// All matches are loaded and the first is returned, and no sort is applied, so which row
		// comes first depends on the database.
		Iterable<T> list = this.findAll(example);
		if (list.iterator().hasNext()) {
			return list.iterator().next();
		}
		return null;
	}

	@Override
	default List<T> searchAll() {
		return this.findAll();
	}

	@Override
	default List<T> search(T t) {
		Example<T> example = Example.of(t);
		return this.findAll(example);
	}

	@Override
	default long searchCount() {
		return this.count();
	}
}
