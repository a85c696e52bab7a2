package com.syveria.ble.entity;

import java.io.Serializable;

/**
 * Base of the SDK's data objects.
 */
public class BaseEntity implements Serializable {
}
