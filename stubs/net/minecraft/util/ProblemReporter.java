// Stand-in for Minecraft's ProblemReporter.
package net.minecraft.util;

import java.util.*;
import org.slf4j.Logger;

public interface ProblemReporter {
    void report(String problem);

    interface PathElement {
        String get();
    }

    class ScopedCollector implements ProblemReporter, AutoCloseable {
        private final PathElement path;
        private final Logger logger;
        private final List<String> problems = new ArrayList<>();

        public ScopedCollector(PathElement path, Logger logger) {
            this.path = path;
            this.logger = logger;
        }

        public ScopedCollector(Logger logger) { this(() -> "", logger); }

        public void report(String problem) { problems.add(problem); }

        public void close() {
            if (!problems.isEmpty()) logger.warn("Problems in {}: {}", path.get(), problems);
        }
    }
}
