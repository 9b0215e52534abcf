/*
 * Gathers the insert, delete, retrieve, update, pager and select-box repositories for Person with
 * Long keys into the single type that the example and the tests inject.
 */
package com.gw.orm.springjpa.example;

import com.gw.orm.springjpa.impls.DeleteRepository;
import com.gw.orm.springjpa.impls.InsertRepository;
import com.gw.orm.springjpa.impls.PagerRepository;
import com.gw.orm.springjpa.impls.RetrieveRepository;
import com.gw.orm.springjpa.impls.UpdateRepository;
import com.gw.orm.springjpa.impls.VisualSelectRepository;

public interface PersonRepository extends InsertRepository<Person, Long>, DeleteRepository<Person, Long>,
        RetrieveRepository<Person, Long>, UpdateRepository<Person, Long>, PagerRepository<Person, Long>,
        VisualSelectRepository<Person, Long> {
}
