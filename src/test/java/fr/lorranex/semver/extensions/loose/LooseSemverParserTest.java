/*
 * Checks that LooseSemverParser fills only the numeric parts the text gives and leaves the rest
 * null, while refusing empty parts, overflow and null and applying the identifier rules.
 */
package fr.lorranex.semver.extensions.loose;

import fr.lorranex.semver.Semver;
import fr.lorranex.semver.SemverParser;
import fr.lorranex.semver.exceptions.InvalidFormatException;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class LooseSemverParserTest {
    private final SemverParser parser = new LooseSemverParser();

    @Test
    void parsesOptionalMinorAndPatch() throws InvalidFormatException {
        Semver major = parser.parse("1");
        assertEquals(1, major.getMajor());
        // With only a major, minor and patch are null rather than zero.
        assertNull(major.getMinor());
        assertNull(major.getPatch());
        assertEquals(List.of(), major.getPrerelease());
        assertEquals(List.of(), major.getBuildMetadata());

        // The prerelease may follow the minor directly when the patch is left out.
        Semver noPatch = parser.parse("1.2-rc");
        assertEquals(2, noPatch.getMinor());
        assertNull(noPatch.getPatch());
        assertEquals(List.of("rc"), noPatch.getPrerelease());

        Semver full = parser.parse("1.2.3-alpha.1+build.5");
        assertEquals(List.of(1, 2, 3), List.of(full.getMajor(), full.getMinor(), full.getPatch()));
        assertEquals(List.of("alpha", "1"), full.getPrerelease());
        assertEquals(List.of("build", "5"), full.getBuildMetadata());
    }

    @Test
    void refusesMalformedAndNullText() {
        // An empty part between dots is refused rather than read as absent.
        assertFalse(parser.accepts("1..3"));
        assertEquals("1..3", assertThrows(InvalidFormatException.class, () -> parser.parse("1..3")).getMessage());
        // 2147483648 is Integer.MAX_VALUE plus one, the smallest major that overflows an int, so
        // parsing must fail with the text as message.
        assertEquals("2147483648.1", assertThrows(InvalidFormatException.class, () -> parser.parse("2147483648.1")).getMessage());
        assertFalse(parser.accepts(null));
        assertNull(assertThrows(InvalidFormatException.class, () -> parser.parse(null)).getMessage());
    }

    @Test
    void identifierRules() throws InvalidFormatException {
        // A numeric prerelease identifier with a leading zero is refused, while mixed-case
        // identifiers are kept as written.
        assertFalse(parser.accepts("1.2.3-01"));
        assertTrue(parser.accepts("1.2.3-RC.1"));
        assertEquals(List.of("RC", "1"), parser.parse("1.2.3-RC.1").getPrerelease());
    }
}
