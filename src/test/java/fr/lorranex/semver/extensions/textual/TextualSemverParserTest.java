/*
 * Checks that TextualSemverParser reads only identifiers: text before "+" becomes the prerelease
 * and the rest build metadata, with major left null.
 */
package fr.lorranex.semver.extensions.textual;

import fr.lorranex.semver.Semver;
import fr.lorranex.semver.SemverParser;
import fr.lorranex.semver.exceptions.InvalidFormatException;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class TextualSemverParserTest {
    private final SemverParser parser = new TextualSemverParser();

    @Test
    void parsesIdentifiersOnly() throws InvalidFormatException {
        Semver textual = parser.parse("alpha.beta+exp");
        assertNull(textual.getMajor());
        assertEquals(List.of("alpha", "beta"), textual.getPrerelease());
        assertEquals(List.of("exp"), textual.getBuildMetadata());

        // Digits are not read as version numbers: 1.2.3 yields three prerelease strings and no
        // metadata.
        Semver numeric = parser.parse("1.2.3");
        assertEquals(List.of("1", "2", "3"), numeric.getPrerelease());
        assertEquals(List.of(), numeric.getBuildMetadata());
    }

    @Test
    void refusesEmptyIdentifiers() {
        // An empty identifier between dots and wholly empty text are both refused, each with the
        // text itself as the exception message.
        for (String text : new String[] {"alpha..beta", ""}) {
            assertFalse(parser.accepts(text));
            assertEquals(text, assertThrows(InvalidFormatException.class, () -> parser.parse(text)).getMessage());
        }
    }
}
