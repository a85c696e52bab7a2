package com.syveria.ble.bluetooth.impl;

/**
 * The PaceMaster products; their device ids are 1, 2 and 3.
 */
public enum Product_type {
	Product_Skipping, Product_Dumbbell, Product_Dynamometer
}
