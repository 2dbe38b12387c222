// Stand-in for the smarttop address selector (not served): one entry of a selector level.
package com.smarttop.library.bean;

public class City {
    public int id;
    public String code;
    public String name;
}
