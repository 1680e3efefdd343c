// Compile stand-in for Vungle SDK class com.vungle.warren.ui.state.OptionsState (not served): only what ads.bridge uses.
package com.vungle.warren.ui.state;

public class OptionsState {
}
