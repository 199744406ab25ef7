/*
 * Plain holder for a titulo, an _id and three numbered string pairs (pers1/img1, pers2/img2,
 * pers3/img3). Each field has a matching getter and setter. Values are stored exactly as given,
 * with no parsing or checks, so nulls and empty strings pass through unchanged.
 */
package ar.com.dalnodex.j32.botonerasimpsons.Clases;

public class Votaciones {
    /**
     * Fields in the same slot belong together, for example pers2 with img2. The getters and
     * setters keep that numbering.
     */
    String _id,
            titulo,
            pers1,
            img1,
            pers2,
            img2,
            pers3,
            img3;

    /**
     * The id argument is stored in _id, which get_id and set_id read and write.
     */
    public Votaciones(String id, String titulo, String pers1, String img1, String pers2, String img2, String pers3, String img3) {
        this._id = id;
        this.titulo = titulo;
        this.pers1 = pers1;
        this.img1 = img1;
        this.pers2 = pers2;
        this.img2 = img2;
        this.pers3 = pers3;
        this.img3 = img3;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getPers1() {
        return pers1;
    }

    public void setPers1(String pers1) {
        this.pers1 = pers1;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getPers2() {
        return pers2;
    }

    public void setPers2(String pers2) {
        this.pers2 = pers2;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getPers3() {
        return pers3;
    }

    public void setPers3(String pers3) {
        this.pers3 = pers3;
    }

    public String getImg3() {
        return img3;
    }

    public void setImg3(String img3) {
        this.img3 = img3;
    }
}
