/*
 * Semver variant with no numeric core: its constructor passes null for major, minor and patch, so
 * callers must check these getters before unboxing.
 */
package fr.lorranex.semver.extensions.textual;

import fr.lorranex.semver.Semver;

import java.util.List;

/**
 * A {@link Semver} parsed by {@link TextualSemverParser}: it has no numeric core,
 * so major, minor and patch are null.
 */
public class TextualSemver extends Semver {
    /**
     * @param prerelease identifiers read before the "+"
     * @param buildMetadata build metadata identifiers
     */
    public TextualSemver(List<String> prerelease, List<String> buildMetadata) {
        super(null, null, null, prerelease, buildMetadata);
    }
}
