package com.cyvevia.aon.ui.Model;

/**
 * The "additional_attributes" object of a live chat contact, conversation or message. The app
 * carries it through unread, so no keys are mapped.
 */
public class AdditionalAttrObj {
}
