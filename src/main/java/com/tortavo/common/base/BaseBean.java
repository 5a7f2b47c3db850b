/*
 * Empty Serializable root, so subclasses inherit Serializable without declaring it.
 */
package com.tortavo.common.base;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
