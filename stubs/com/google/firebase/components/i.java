// Stands in for the shrunk Firebase ComponentFactory.
package com.google.firebase.components;

public interface i {
    Object a(f_2 container);
}
