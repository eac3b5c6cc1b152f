set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/gen target/aar
for a in target/lib/*.aar; do
    d=target/aar/$(basename $a .aar)
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d target/classes
    [ -f $d/res/values/values.xml ] || continue
    sed -i 's/<id name=/<item type="id" name=/' $d/res/values/values.xml
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m -J target/gen --auto-add-overlay -M src/main/AndroidManifest.xml -I target/lib/android-all-*.jar \
    -S src/main/res -S $C/res $S -A src/main/assets -A $C/assets \
    --custom-package com.getcapacitor.android --extra-packages ${P#:} -F target/app.apk
javac -d target/classes -cp "target/lib/*:target/classes" $(find $C/java target/gen -name '*.java')
mvn test
