/*
 * Names one expandable chat group; the constructor hands its title and child sub-selections
 * straight to ExpandableGroup.
 */
package com.cyvevia.aon.ui.Model;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class DefaultChatSelection extends ExpandableGroup<DefaultChatSubSelection> {

    public DefaultChatSelection(String name, List<DefaultChatSubSelection> childs) {
        super(name, childs);
    }
}
