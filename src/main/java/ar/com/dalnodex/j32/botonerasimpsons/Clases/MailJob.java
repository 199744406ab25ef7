/*
 * Declares a class with no fields or methods.
 */
package ar.com.dalnodex.j32.botonerasimpsons.Clases;

public class MailJob {
}
