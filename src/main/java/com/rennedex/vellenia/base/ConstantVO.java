/*
 * Empty class with no fields or methods.
 */
package com.rennedex.vellenia.base;

public class ConstantVO {
}
