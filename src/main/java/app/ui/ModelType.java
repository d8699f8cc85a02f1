package app.ui;

/**
 * Ten stateless instances told apart only by identity; no field distinguishes them.
 */
public final class ModelType extends UiEvent {
    public static final ModelType option1 = new ModelType();
    public static final ModelType option2 = new ModelType();
    public static final ModelType option3 = new ModelType();
    public static final ModelType option4 = new ModelType();
    public static final ModelType option5 = new ModelType();
    public static final ModelType option6 = new ModelType();
    public static final ModelType option7 = new ModelType();
    public static final ModelType option8 = new ModelType();
    public static final ModelType option9 = new ModelType();

    public static final ModelType option10 = new ModelType();

    // The screens the code names.
    public static final ModelType HOME = option1, SCAN = option2, RESULT = option3, READING = option4, DETAIL = option5,
            FAMILY = option6, SETTINGS = option7, ABOUT = option8;

}
