package obnolin;

/** The shared step-text engine, under the name this package uses. */
class Stringer_un extends common.Stringer {}
