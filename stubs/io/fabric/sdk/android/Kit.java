/*
 * Stand-in for Fabric's Kit (Fabric is not served): the common type of the kits handed to Fabric.with.
 * It does nothing.
 */
package io.fabric.sdk.android;

public abstract class Kit {
}
