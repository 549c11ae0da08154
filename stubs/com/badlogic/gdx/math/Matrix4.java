package com.badlogic.gdx.math;

/** Stand-in for libGDX's Matrix4: a camera's projection, which nothing here computes. */
public class Matrix4 {
}
