/*
 * Walks src/main/java from the working directory and lists each .java file whose matching .class
 * resource the test class loader cannot find, so any source left out of the build fails the test.
 */
package com.pelnofen.topidol;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Every source of src/main is compiled: pom.xml leaves none out. */
public class EverySourceBuiltTest {

    @Test
    public void everyMainSourceHasItsClass() throws IOException {
        Path root = Paths.get("src/main/java");
        try (Stream<Path> files = Files.walk(root)) {
            List<String> missing = files.filter(p -> p.toString().endsWith(".java"))
                    .map(p -> root.relativize(p).toString().replace(".java", ".class"))
                    .filter(c -> getClass().getClassLoader().getResource(c) == null)
                    .collect(Collectors.toList());
            // Comparing the list's text puts the missing class names in the failure message.
            assertEquals("[]", missing.toString());
        }
    }
}
