/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.tellaro.smartdoor.entity;

public class VoidEntity {
}
