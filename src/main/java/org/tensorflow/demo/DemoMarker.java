/*
 * Declares an empty interface, so implementing it adds a type but no methods.
 */
package org.tensorflow.demo;

public interface DemoMarker {}
