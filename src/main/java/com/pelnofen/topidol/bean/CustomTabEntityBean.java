/*
 * Supplies CommonTabLayout with one tab's title and icons, kept in public fields that the three
 * getters read back.
 */
package com.pelnofen.topidol.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of a CommonTabLayout: a title and, optionally, its selected and unselected icons.
 */
public class CustomTabEntityBean implements CustomTabEntity {
    /**
     * The fields are public, so they may change after construction, and the getters return their
     * current values.
     */
    public String title;
    public int selectedIcon;
    public int unselectedIcon;

    /**
     * Leaves both icons at 0, the default int value.
     */
    public CustomTabEntityBean(String title) {
        this.title = title;
    }

    public CustomTabEntityBean(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
