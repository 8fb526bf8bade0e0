/*
 * Holds the five parts of a parsed version in final fields set once by the constructor; the
 * getters return them unchanged, and subclasses choose which numeric parts stay null.
 */
package fr.lorranex.semver;

import java.util.List;

/**
 * A parsed Semver specification, as returned by {@link SemverParser#parse(String)}.
 * <p>
 * A numeric part that the parsed text does not hold is null; absent identifiers
 * are an empty list.
 */
public class Semver {
    /**
     * Integer rather than int so that an absent part can be null, and callers must check for null
     * before unboxing.
     */
    private final Integer major;
    private final Integer minor;
    private final Integer patch;
    private final List<String> prerelease;
    private final List<String> buildMetadata;

    /**
     * @param major major version, or null when absent
     * @param minor minor version, or null when absent
     * @param patch patch version, or null when absent
     * @param prerelease pre-release identifiers
     * @param buildMetadata build metadata identifiers
     */
    public Semver(Integer major, Integer minor, Integer patch, List<String> prerelease, List<String> buildMetadata) {
        // The lists are stored as given, without copying or checking, so a caller that later
        // changes a list also changes what this object returns.
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.prerelease = prerelease;
        this.buildMetadata = buildMetadata;
    }

    public Integer getMajor() {
        return major;
    }

    public Integer getMinor() {
        return minor;
    }

    public Integer getPatch() {
        return patch;
    }

    public List<String> getPrerelease() {
        return prerelease;
    }

    public List<String> getBuildMetadata() {
        return buildMetadata;
    }
}
