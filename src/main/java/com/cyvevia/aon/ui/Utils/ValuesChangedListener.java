/*
 * Callback reporting a move from one value and position to another, along with an increment.
 */
package com.cyvevia.aon.ui.Utils;

public interface ValuesChangedListener {
    void onValuesChanged(Object from, int pastPosition, Object to, int newPosition,int increment);
}
