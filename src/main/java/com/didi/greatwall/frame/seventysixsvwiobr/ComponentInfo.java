/*
 * Holds a component's name, fixed at construction and exposed read-only through a getter.
 */
package com.didi.greatwall.frame.seventysixsvwiobr;

public class ComponentInfo {

    private String name;

    public ComponentInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
