package com.cyvevia.aon.ui.Model;

/**
 * One entry of the "address_components" list of an address lookup. Nothing reads its contents, so
 * no keys are mapped.
 */
public class AddressCompents {
}
