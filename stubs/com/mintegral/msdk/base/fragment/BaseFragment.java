// Compile stand-in for Mintegral SDK class com.mintegral.msdk.base.fragment.BaseFragment (not served): only what ads.bridge uses.
package com.mintegral.msdk.base.fragment;

public class BaseFragment {
}
