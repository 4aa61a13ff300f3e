/*
 * Declares an empty class, Like, with no fields or methods.
 */
package com.fenvario.reggaerunningz;

public class Like {
}
