/*
 * Declares an interface with no methods or constants, so implementing it adds no behaviour.
 */
package com.cyvevia.aon.ui.Data;

public interface EmptyMarker {
}
