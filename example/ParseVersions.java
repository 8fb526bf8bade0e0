/*
 * Runs three parsers over every command-line argument and prints one line per pair: the accepts
 * result, then either the five parsed parts or the exception message. The parsers are built once
 * and reused for every argument, and a parse failure ends only that pair's line.
 */
import fr.lorranex.semver.Semver;
import fr.lorranex.semver.SemverParser;
import fr.lorranex.semver.StrictSemverParser;
import fr.lorranex.semver.exceptions.InvalidFormatException;
import fr.lorranex.semver.extensions.loose.LooseSemverParser;
import fr.lorranex.semver.extensions.textual.TextualSemverParser;

/**
 * Example: runs each parser on each argument and prints what it accepts and parses.
 * Run after the build: java -cp target/classes example/ParseVersions.java 1.2-rc alpha.beta+exp 1..3
 */
public class ParseVersions {
    public static void main(String[] args) {
        SemverParser[] parsers = {new StrictSemverParser(), new LooseSemverParser(), new TextualSemverParser()};
        for (String text : args) {
            for (SemverParser parser : parsers) {
                String name = parser.getClass().getSimpleName();
                // Printed without a newline so that the parse outcome below finishes the same
                // line.
                System.out.print(text + " " + name + " accepts=" + parser.accepts(text) + " ");
                try {
                    Semver semver = parser.parse(text);
                    // Parts the text leaves out print as null, as in a loose or textual result.
                    System.out.println("major=" + semver.getMajor() + " minor=" + semver.getMinor()
                            + " patch=" + semver.getPatch() + " prerelease=" + semver.getPrerelease()
                            + " buildMetadata=" + semver.getBuildMetadata());
                } catch (InvalidFormatException e) {
                    // Catching per parser keeps one refusal from skipping the remaining parsers
                    // and arguments.
                    System.out.println("InvalidFormatException: " + e.getMessage());
                }
            }
        }
    }
}
