package com.cyvevia.aon.ui.Model;

/**
 * One entry of the "rows" list of a distance lookup. Nothing reads its contents, so no keys are
 * mapped.
 */
public class RowsItem {
}
