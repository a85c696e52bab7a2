/*
 * Pairs an Equiment with a flag that MyEquipActivity toggles in delete mode to mark that device
 * for removal.
 */
package com.obvitec.ruht.ui.me.equip;

import com.obvitec.ruht.entity.Equiment;

/**
 * 设备对象
 */

public class MyEquiment {
   private Equiment equiment;
   private boolean flag;

    public Equiment getEquiment() {
        return equiment;
    }

    public void setEquiment(Equiment equiment) {
        this.equiment = equiment;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
