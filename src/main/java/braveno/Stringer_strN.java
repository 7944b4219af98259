package braveno;

/** The shared step-text engine, under the name this package uses. */
class Stringer_strN extends common.Stringer {}
