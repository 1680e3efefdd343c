// Compile stand-in for the Ogury (Presage) SDK (not served): only the class ads.bridge probes for.
package io.presage;

public class Presage {
}
