/*
 * Marker interface with no members, so it adds no behaviour by itself.
 */
package download.compliance.ui;

public interface ComplianceMarker {
}
