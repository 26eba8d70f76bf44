/*
 * Empty marker interface in the utils package that declares no members.
 */
package com.cyvevia.aon.ui.Utils;

public interface UtilsMarker {
}
