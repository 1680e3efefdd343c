// Compile stand-in for Ogury Presage SDK class io.presage.Presage (not served): only what ads.bridge uses.
package io.presage;

public class Presage {
}
