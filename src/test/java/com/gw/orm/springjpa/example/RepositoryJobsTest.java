/*
 * Spring Boot tests that run each PersonRepository job against the same five rows, which are reset
 * before every test. They pin down counts, returned rows and error messages, compared through
 * toString output.
 */
package com.gw.orm.springjpa.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gw.base.data.model.common.GwModelVo;
import com.gw.base.data.page.GwPageParam;
import com.gw.base.data.page.GwPager;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class RepositoryJobsTest {
    @Autowired
    PersonRepository repo;

    @BeforeEach
    void fiveRows() {
        // Wipes the table and re-seeds ids 1 to 5 with ages 30, 25, 30, 41 and 30, so every test
        // starts with three rows aged 30.
        repo.deleteAll();
        repo.saveAll(List.of(new Person(1L, "Ann", 30), new Person(2L, "Bob", 25), new Person(3L, "Cid", 30),
                new Person(4L, "Dan", 41), new Person(5L, "Eve", 30)));
    }

    @Test
    void insertOne() {
        assertEquals(1, repo.access(new Person(6L, "Fay", 22)));
        assertEquals("6:Fay:22", repo.searchByPK(6L).toString());
        // A null id and an insert over an existing id both throw a RuntimeException with the exact
        // messages asserted; the next lookup shows that the failed selective insert left row 1
        // unchanged.
        assertEquals("主键id不能为空", assertThrows(RuntimeException.class, () -> repo.access(new Person(null, "X", 1))).getMessage());
        assertEquals("主键冲突", assertThrows(RuntimeException.class, () -> repo.accessSelective(new Person(1L, "X", 1))).getMessage());
        assertEquals("1:Ann:30", repo.searchByPK(1L).toString());
    }

    @Test
    void insertManyCountsOnlyInserted() {
        // Only ids 6 and 7 are new: the duplicate id 1 and the null id are skipped without
        // throwing, so the count is 2 and the table grows from 5 rows to 7.
        assertEquals(2, repo.accessSelective(List.of(new Person(6L, "Fay", 22), new Person(1L, "X", 1),
                new Person(null, "Y", 2), new Person(7L, "Gus", 50))));
        assertEquals(7, repo.searchCount());
    }

    @Test
    void retrieveByKey() {
        assertTrue(repo.searchExists(1L));
        assertFalse(repo.searchExists(9L));
        assertNull(repo.searchByPK(9L));
        // A key missing from the set lookup is dropped from the result rather than returned as a
        // null.
        assertEquals("[2:Bob:25]", repo.searchByPK(Set.of(2L, 9L)).toString());
    }

    @Test
    void retrieveByExample() {
        Person age30 = new Person(null, null, 30);
        assertEquals("[1:Ann:30, 3:Cid:30, 5:Eve:30]", repo.search(age30).toString());
        // An all-null probe matches all five rows, because null fields add no condition.
        assertEquals(5, repo.search(new Person()).size());
        assertEquals("3:Cid:30", repo.searchOne(new Person(null, "Cid", 30)).toString());
        // When nothing matches the example, the result is null and no exception is thrown.
        assertNull(repo.searchOne(new Person(null, "Zed", null)));
        assertEquals(30, repo.searchFirst(age30).age);
        assertNull(repo.searchFirst(new Person(null, "Zed", null)));
        assertEquals(5, repo.searchAll().size());
        assertEquals(5, repo.searchCount());
    }

    @Test
    void update() {
        // A full update also writes the null name, whereas the selective update below keeps Bob's
        // name.
        assertEquals(1, repo.updateByPK(new Person(1L, null, 31)));
        assertEquals("1:null:31", repo.searchByPK(1L).toString());
        // Updating a missing key counts 0 and creates no row.
        assertEquals(0, repo.updateByPK(new Person(9L, "Zed", 1)));
        assertFalse(repo.searchExists(9L));
        assertEquals(1, repo.updateByPKSelective(new Person(2L, null, 26)));
        assertEquals("2:Bob:26", repo.searchByPK(2L).toString());
        // Both rows count even though id 6 was absent, and afterwards both are stored.
        assertEquals(2, repo.updateWithbatch(List.of(new Person(3L, "Cyd", 30), new Person(6L, "Fay", 22))));
        assertEquals("[3:Cyd:30, 6:Fay:22]", repo.searchByPK(Set.of(3L, 6L)).toString());
    }

    @Test
    void delete() {
        // The three rows aged 30 are removed by example, leaving only Bob and Dan.
        assertEquals(3, repo.deleteBy(new Person(null, null, 30)));
        assertEquals("[2:Bob:25, 4:Dan:41]", repo.searchAll().toString());
        assertEquals(0, repo.deleteByPK(9L));
        // The key list includes the absent id 9, so only the one real deletion is counted.
        assertEquals(1, repo.deleteByPK(List.of(2L, 9L)));
        assertEquals(1, repo.deleteByEntityListWithPK(List.of(new Person(4L, null, null))));
        assertEquals(0, repo.searchCount());
    }

    @Test
    void pageAll() {
        // Page 1 of size 2 with no order gives rows 3 and 4, while the total still counts all five
        // rows.
        GwPager<Person> page = repo.searchPageAll(new GwPageParam().putParam(2, 1, null));
        assertEquals("[3:Cid:30, 4:Dan:41]", page.getRows().toString());
        assertEquals(5, page.getTotal());
        GwPageParam byAge = new GwPageParam().putParam(2, 2, "age");
        // Sorted by age the order is 25, 30, 30, 30, 41, so page 2 of size 2 holds only the fifth
        // row, Dan.
        assertEquals("[4:Dan:41]", repo.searchPageAll(byAge).getRows().toString());
        // The call must leave the order the caller set in place.
        assertEquals("age", byAge.getOrder());
    }

    @Test
    void pageByExample() {
        // The rows aged 30 sorted by id are 1, 3 and 5, so page 1 of size 2 is row 5 alone, and
        // the total of 3 counts every match, not only this page.
        GwPager<Person> page = repo.searchPage(new Person(null, null, 30), new GwPageParam().putParam(2, 1, "id"));
        assertEquals("[5:Eve:30]", page.getRows().toString());
        assertEquals(3, page.getTotal());
    }

    @Test
    void visualModel() {
        // The key is the id as text and the label is the name; Bob is included although his name
        // has no i, so the keys, and not only the query, decide the result.
        assertEquals(List.of(new GwModelVo("2", "Bob"), new GwModelVo("3", "Cid")), repo.searchVisualModel("i", new String[]{"2", "3"}));
        // An empty query with null keys returns an option for each of the five rows.
        assertEquals(5, repo.searchVisualModel("", null).size());
    }

    @Test
    void visualPage() {
        // With no query or keys, page 2 of size 2 holds only the fifth option, and page 3 is
        // empty.
        GwPager<GwModelVo> page = repo.searchVisualPage(null, null, new GwPageParam().putParam(2, 2, null));
        assertEquals(List.of(new GwModelVo("5", "Eve")), page.getRows());
        assertEquals(5, page.getTotal());
        assertEquals(List.of(), repo.searchVisualPage(null, null, new GwPageParam().putParam(2, 3, null)).getRows());
    }
}
