/*
 * Serializable class with no fields, usable as a common serializable base.
 */
package app.exercise;

import java.io.Serializable;

public class Payload implements Serializable {

}
