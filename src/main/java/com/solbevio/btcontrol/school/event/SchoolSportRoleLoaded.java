/*
 * Class with no fields or methods; an instance carries nothing beyond its type.
 */
package com.solbevio.btcontrol.school.event;

public class SchoolSportRoleLoaded {
}
