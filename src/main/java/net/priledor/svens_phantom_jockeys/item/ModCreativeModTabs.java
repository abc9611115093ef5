/*
 * Declares an empty class with no fields, methods or registrations.
 */
package net.priledor.svens_phantom_jockeys.item;

public class ModCreativeModTabs {
}
