/*
 * Exercises StrictSemverParser on full versions and on text it must refuse, checking for each
 * refusal that accepts is false and that parse throws InvalidFormatException with the refused text
 * as message.
 */
package fr.lorranex.semver;

import fr.lorranex.semver.exceptions.InvalidFormatException;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class StrictSemverParserTest {
    private final SemverParser parser = new StrictSemverParser();

    @Test
    void parsesFullSpecification() throws InvalidFormatException {
        Semver full = parser.parse("1.2.3-alpha.1+build.5");
        assertEquals(List.of(1, 2, 3), List.of(full.getMajor(), full.getMinor(), full.getPatch()));
        assertEquals(List.of("alpha", "1"), full.getPrerelease());
        assertEquals(List.of("build", "5"), full.getBuildMetadata());

        // Zero parts are kept, and absent identifier groups become empty lists rather than null.
        Semver zero = parser.parse("0.0.0");
        assertEquals(List.of(0, 0, 0), List.of(zero.getMajor(), zero.getMinor(), zero.getPatch()));
        assertEquals(List.of(), zero.getPrerelease());
        assertEquals(List.of(), zero.getBuildMetadata());
    }

    @Test
    void refusesMissingPartsLeadingZerosAndSurroundingText() {
        // Each sample breaks one rule: a missing patch, a leading zero in a number or numeric
        // identifier, or a prefix before the version.
        for (String text : new String[] {"1.2", "01.2.3", "1.2.3-01", "v1.2.3"}) {
            assertFalse(parser.accepts(text), text);
            assertEquals(text, assertThrows(InvalidFormatException.class, () -> parser.parse(text)).getMessage());
        }
        // 4294967296 is 2^32, beyond Integer.MAX_VALUE, so Integer.parseInt fails and the text
        // still becomes the message.
        assertEquals("4294967296.0.0", assertThrows(InvalidFormatException.class, () -> parser.parse("4294967296.0.0")).getMessage());
        assertFalse(parser.accepts(null));
        assertNull(assertThrows(InvalidFormatException.class, () -> parser.parse(null)).getMessage());
    }
}
