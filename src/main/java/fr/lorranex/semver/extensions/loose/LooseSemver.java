/*
 * Semver variant whose constructor takes major as a primitive int, so a loose result always has a
 * major, while minor and patch may be null.
 */
package fr.lorranex.semver.extensions.loose;

import fr.lorranex.semver.Semver;

import java.util.List;

/**
 * A {@link Semver} parsed by {@link LooseSemverParser}: minor and patch are null
 * when the text leaves them out.
 */
public class LooseSemver extends Semver {
    /**
     * @param major major version
     * @param minor minor version, or null when absent
     * @param patch patch version, or null when absent
     * @param prerelease pre-release identifiers
     * @param buildMetadata build metadata identifiers
     */
    public LooseSemver(int major, Integer minor, Integer patch, List<String> prerelease, List<String> buildMetadata) {
        // Autoboxing major here gives the parent a non-null Integer.
        super(major, minor, patch, prerelease, buildMetadata);
    }
}
