package com.cyvevia.aon.ui.Model;

import f.j.a.d.a;

import java.util.List;

/**
 * This passes the name and child list straight to the superclass constructor and adds no state of
 * its own.
 */
public class DefaultChatSelection extends a<DefaultChatSubSelection> {

    public DefaultChatSelection(String name, List<DefaultChatSubSelection> childs) {
        super(name, childs);
    }
}
