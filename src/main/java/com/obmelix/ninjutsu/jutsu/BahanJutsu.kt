/*
 * Holds one entry's name, detail text and image resource id, each with a non-null property that
 * reads and writes the backing field.
 */
package com.obmelix.ninjutsu.jutsu

class BahanJutsu {

    var name: String? = null

    /**
     * If name is unset, reading this gives the text "null", because toString is called on a null
     * value.
     */
    var names: String
        get() = name.toString()
        set(name) {
            this.name = name
        }

    var detail: String? = null

    var details: String
        get() = detail.toString()
        set(detail) {
            this.detail = detail
        }

    var imgphoto: Int = 0

    var photo: Int
        get() = imgphoto
        set(photo) {
            this.imgphoto = photo
        }

}
