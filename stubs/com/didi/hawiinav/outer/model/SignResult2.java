// Stand-in for the navigation engine SDK (outside code that can't be had): the result of a signing (plain).
package com.didi.hawiinav.outer.model;

public class SignResult2 {
}
