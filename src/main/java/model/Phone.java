/*
 * A phone number with its type code, both fixed once built.
 */
package model;

public class Phone {
    public final String number;
    public final int type;

    public Phone(String number, int type) {
        this.number = number;
        this.type = type;
    }
}
