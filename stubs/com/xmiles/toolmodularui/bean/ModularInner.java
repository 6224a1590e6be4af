// Stands in for com.xmiles.toolmodularui's ModularInner: one module row of the modular UI (no member is called).
package com.xmiles.toolmodularui.bean;

public class ModularInner {
}
