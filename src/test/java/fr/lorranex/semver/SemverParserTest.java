/*
 * Checks parseCompositeIdentifier, called through a LooseSemverParser: a dotted string splits at
 * each dot, and null yields an empty list rather than null.
 */
package fr.lorranex.semver;

import fr.lorranex.semver.extensions.loose.LooseSemverParser;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class SemverParserTest {
    @Test
    void splitsCompositeIdentifier() {
        SemverParser parser = new LooseSemverParser();
        assertEquals(List.of("alpha", "1"), parser.parseCompositeIdentifier("alpha.1"));
        assertEquals(List.of(), parser.parseCompositeIdentifier(null));
    }
}
