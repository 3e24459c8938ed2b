/*
 * Lets code name Section.State without going through Section.
 */
package pro.talriro.roomspector.stages.data.model.section

typealias SectionState = Section.State
