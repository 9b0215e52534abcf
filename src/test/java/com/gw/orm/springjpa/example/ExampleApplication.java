/*
 * Starts the Spring Boot app and drives a sequence of PersonRepository jobs in the order insert,
 * read, update, page, select-box and delete. Each job runs against a few Person rows and its
 * result is printed. The application then ends when the context closes.
 */
package com.gw.orm.springjpa.example;

import com.gw.base.data.page.GwPageParam;

import java.util.List;
import java.util.Set;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Runs each job once on a few records, prints what comes back, then ends.
 */
@SpringBootApplication
public class ExampleApplication {
    public static void main(String[] args) {
        // Try-with-resources closes the context after the last print, so the run ends instead of
        // staying up.
        try (ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class, args)) {
            PersonRepository repo = context.getBean(PersonRepository.class);
            print("access", repo.access(new Person(1L, "Ann", 30)));
            // The last record reuses id 1, which was inserted just above, so the printed count
            // shows how a batch treats a duplicate key; the tests expect only new rows to be
            // counted.
            print("access(records)", repo.access(List.of(new Person(2L, "Bob", 25), new Person(3L, "Cid", 30),
                    new Person(4L, "Dan", 41), new Person(5L, "Eve", 30), new Person(1L, "Dup", 1))));
            print("searchExists(1)", repo.searchExists(1L));
            print("searchByPK(2)", repo.searchByPK(2L));
            print("searchByPK({1, 9})", repo.searchByPK(Set.of(1L, 9L)));
            // This one probe is shared by the search, page and delete jobs; its null id and name
            // leave age 30 as the only criterion.
            Person age30 = new Person(null, null, 30);
            print("searchOne(name Bob)", repo.searchOne(new Person(null, "Bob", null)));
            print("searchFirst(age 30)", repo.searchFirst(age30));
            print("search(age 30)", repo.search(age30));
            print("searchAll", repo.searchAll());
            print("searchCount", repo.searchCount());
            print("updateByPK(1)", repo.updateByPK(new Person(1L, "Ann", 31)));
            // Passing a null name to the selective update keeps the stored name, and the tests
            // expect 2:Bob:26 as the result.
            print("updateByPKSelective(2, name null)", repo.updateByPKSelective(new Person(2L, null, 26)));
            // Id 6 does not exist yet, and the tests expect this batch to count 2 and to leave row
            // 6 stored.
            print("updateWithbatch", repo.updateWithbatch(List.of(new Person(3L, "Cyd", 30), new Person(6L, "Fay", 22))));
            print("searchAll", repo.searchAll());
            print("searchPageAll(size 2, page 1)", repo.searchPageAll(new GwPageParam().putParam(2, 1, "id")));
            print("searchPage(age 30, size 2, page 0)", repo.searchPage(age30, new GwPageParam().putParam(2, 0, "id")));
            print("searchVisualModel(\"y\", {2})", repo.searchVisualModel("y", new String[]{"2"}));
            // The query and the keys are both null and the page is unsorted; page 1 of size 4
            // skips the first four options.
            print("searchVisualPage(null, size 4, page 1)", repo.searchVisualPage(null, null, new GwPageParam().putParam(4, 1, null)));
            print("deleteByPK(6)", repo.deleteByPK(6L));
            print("deleteByPK({5, 9})", repo.deleteByPK(List.of(5L, 9L)));
            print("deleteByEntityListWithPK(4)", repo.deleteByEntityListWithPK(List.of(new Person(4L, null, null))));
            // Runs last, so it removes the rows still aged 30 after the earlier updates and
            // deletes.
            print("deleteBy(age 30)", repo.deleteBy(age30));
            print("searchAll", repo.searchAll());
        }
    }

    private static void print(String job, Object result) {
        System.out.println(job + " -> " + result);
    }
}
