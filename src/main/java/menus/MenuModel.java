/*
 * Menu with no state; the tests tell menus apart only by reference.
 */
package menus;

public class MenuModel {
}
